#!/usr/bin/env python3
"""Stand-in for the app's backend (GarvotoApi), for running and testing the app here.

Serves the three endpoints that GarvotoApi calls, over plain HTTP on 127.0.0.1, from brands.json:
  GET  /search?q=&limit=   brands whose name, alias or barcode contains q (case-insensitive)
  GET  /products?limit=    the first `limit` brands
  POST /submissions        a SubmissionRequest; refused (422) without a product_name, else kept
Submissions are kept in memory and appended, one JSON object a line, to --submissions.

  python3 stubs/server.py [--port 8080] [--submissions FILE]
Prints "listening on http://127.0.0.1:PORT/" once ready (--port 0 picks a free port).
"""
import argparse, json, os, re, tempfile
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

BRANDS = json.load(open(os.path.join(os.path.dirname(os.path.abspath(__file__)), 'brands.json'), encoding='utf-8'))
ARABIC = re.compile('[\u0600-\u06ff]')
submissions = []


def matches(brand, q):
    names = [brand['product_name'], *brand['all_aliases'], *brand['barcodes']]
    return any(q in name.casefold() for name in names)


def limit_of(params, default):
    try:
        return max(0, int(params.get('limit', [default])[0]))
    except ValueError:
        return default


class Handler(BaseHTTPRequestHandler):
    def reply(self, status, body):
        data = json.dumps(body, ensure_ascii=False).encode('utf-8')
        self.send_response(status)
        self.send_header('Content-Type', 'application/json; charset=utf-8')
        self.send_header('Content-Length', str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def do_GET(self):
        url = urlparse(self.path)
        params = parse_qs(url.query)
        if url.path == '/search':
            query = params.get('q', [''])[0].strip()
            limit = limit_of(params, 20)
            found = [b for b in BRANDS if matches(b, query.casefold())] if query else []
            self.reply(200, {'results': found[:limit], 'meta': {
                'query': query, 'is_arabic': bool(ARABIC.search(query)), 'total': len(found),
                'limit': limit, 'offset': 0, 'engine': 'stub'}})
        elif url.path == '/products':
            self.reply(200, {'count': len(BRANDS), 'results': BRANDS[:limit_of(params, 10)]})
        else:
            self.reply(404, {'error': 'not found'})

    def do_POST(self):
        if urlparse(self.path).path != '/submissions':
            return self.reply(404, {'error': 'not found'})
        try:
            body = json.loads(self.rfile.read(int(self.headers.get('Content-Length', 0))) or b'null')
        except ValueError:
            return self.reply(400, {'error': 'body is not JSON'})
        name = body.get('product_name') if isinstance(body, dict) else None
        if not isinstance(name, str) or not name.strip():
            return self.reply(422, {'error': 'product_name is required'})
        submissions.append(body)
        with open(self.server.submissions_file, 'a', encoding='utf-8') as f:
            f.write(json.dumps(body, ensure_ascii=False) + '\n')
        self.reply(201, {'id': len(submissions), 'status': 'pending'})

    def log_message(self, fmt, *args):
        pass


if __name__ == '__main__':
    ap = argparse.ArgumentParser()
    ap.add_argument('--port', type=int, default=8080)
    ap.add_argument('--submissions', default=os.path.join(tempfile.gettempdir(), 'garvoto-submissions.jsonl'))
    args = ap.parse_args()
    server = ThreadingHTTPServer(('127.0.0.1', args.port), Handler)
    server.submissions_file = args.submissions
    print(f'listening on http://127.0.0.1:{server.server_port}/', flush=True)
    server.serve_forever()
